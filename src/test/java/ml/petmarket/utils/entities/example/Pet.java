/*
 * Sample JPA entity with a generated Long id, a stored name and a non-stored note, built through a
 * fluent Builder that writes straight into a fresh instance.
 */
package ml.petmarket.utils.entities.example;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Transient;

import ml.petmarket.utils.entities.annotations.SkipDuringMergeEntities;
import ml.petmarket.utils.entities.base.Entity;

@javax.persistence.Entity
public class Pet extends Entity<Long> {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    private String name;

    // Not stored and not carried over by mergeForUpdate.
    @Transient
    @SkipDuringMergeEntities
    private String note;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public static class Builder extends BaseBuilder<Pet> {
        public Builder() {
            super(new Pet());
        }

        public Builder id(Long id) {
            // The builder writes fields directly because Pet exposes no setters for name or note.
            entity.id = id;
            return this;
        }

        public Builder name(String name) {
            entity.name = name;
            return this;
        }

        public Builder note(String note) {
            entity.note = note;
            return this;
        }
    }
}
