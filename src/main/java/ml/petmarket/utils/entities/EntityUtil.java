package ml.petmarket.utils.entities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ml.petmarket.utils.entities.annotations.KeepOwnValues;
import ml.petmarket.utils.entities.annotations.SkipDuringMergeEntities;
import ml.petmarket.utils.entities.base.Entity;

public class EntityUtil {
    // Builds a new instance whose fields come from update, except fields marked @KeepOwnValues,
    // which keep the original's values; fields marked @SkipDuringMergeEntities are left unset.
    public static <E extends Entity> E mergeForUpdate(E original, E update) throws IllegalAccessException, InstantiationException {
        Class<?> clazz = original.getClass();
        Field[] fields = recursivelyGetFields(clazz);
        // Uses the runtime class of original, so that class needs an accessible no-arg
        // constructor, or this throws.
        Object returnValue = clazz.newInstance();

        for (Field field: fields) {
            if (!field.isSynthetic() && !Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(SkipDuringMergeEntities.class)) {
                boolean keepOwnValue = field.isAnnotationPresent(KeepOwnValues.class);
                // Needed because entity fields are private, such as created and updated.
                field.setAccessible(true);

                Object originalValue = field.get(original);
                // Throws IllegalArgumentException if update is not an instance of the field's
                // declaring class.
                Object updateValue = field.get(update);
                // Unmarked fields take update's value even when it is null.
                field.set(returnValue, keepOwnValue ? originalValue : updateValue);
            }
        }

        // Unchecked cast; returnValue has original's runtime class.
        return (E) returnValue;
    }

    // Collects declared fields of the class and its superclasses, excluding Object.
    private static Field[] recursivelyGetFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        // Recursion ends at Object, whose superclass is null. A field shadowing a superclass field
        // appears twice, and each copy is set on its own.
        if (clazz.getSuperclass() == null) return fields.toArray(new Field[0]);
        Collections.addAll(fields, clazz.getDeclaredFields());
        Collections.addAll(fields, recursivelyGetFields(clazz.getSuperclass()));
        return fields.toArray(new Field[0]);
    }
}
