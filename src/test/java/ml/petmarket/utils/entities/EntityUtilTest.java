/*
 * Checks that merging an update into a stored Pet builds a new object with the update's id and
 * name but the original's created and updated stamps, through both the instance and static
 * EntityUtil forms.
 */
package ml.petmarket.utils.entities;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import org.junit.jupiter.api.Test;

import ml.petmarket.utils.entities.example.Pet;

class EntityUtilTest {
    @Test
    void mergeTakesUpdateKeepsOwnValuesAndSkipsMarkedFields() throws Exception {
        Pet original = new Pet.Builder().id(1L).name("Rex").note("old").build();
        original.setCreated(new Date(1));
        original.setUpdated(new Date(2));
        Pet update = new Pet.Builder().id(2L).name("Max").note("new").build();
        update.setCreated(new Date(3));
        update.setUpdated(new Date(4));

        Pet merged = original.mergeForUpdate(update);

        assertNotSame(original, merged);
        assertNotSame(update, merged);
        assertEquals(2L, merged.getId());
        assertEquals("Max", merged.getName());
        assertEquals(new Date(1), merged.getCreated());
        assertEquals(new Date(2), merged.getUpdated());
        // Neither "old" nor "new" survives, so a skipped field is left at its default.
        assertNull(merged.getNote());
        assertEquals("Max", EntityUtil.mergeForUpdate(original, update).getName());
    }
}
