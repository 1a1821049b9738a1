/*
 * Base mapped superclass that gives each persisted subclass creation and modification timestamps
 * and a reflective merge. JPA lifecycle callbacks fill the timestamps. Both timestamps are marked
 * KeepOwnValues, so a merge keeps the original's stamps and ignores the update's.
 */
package ml.petmarket.utils.entities.base;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import ml.petmarket.utils.entities.EntityUtil;
import ml.petmarket.utils.entities.annotations.KeepOwnValues;
import ml.petmarket.utils.entities.interfaces.IEntity;

@MappedSuperclass
public abstract class Entity<S extends Serializable> implements IEntity<S> {

    /**
     * The column is not updatable, and merges keep the original value, so created stays fixed once
     * onCreate sets it.
     */
    @KeepOwnValues
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "created", nullable = false, updatable = false)
    private Date created;

    @KeepOwnValues
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updated", nullable = false)
    private Date updated;

    @Override
    public Date getCreated() {
        return created;
    }

    @Override
    public void setCreated(Date timestamp) {
        created = timestamp;
    }

    @Override
    public Date getUpdated() {
        return updated;
    }

    @Override
    public void setUpdated(Date timestamp) {
        updated = timestamp;
    }

    /**
     * Both fields get the same Date object, so a new row starts with created equal to updated.
     */
    @PrePersist
    protected void onCreate() {
        updated = created = new Date();
    }

    /**
     * Only updated is refreshed; created stays as it is.
     */
    @PreUpdate
    protected void onUpdate() {
        updated = new Date();
    }

    /**
     * Subclass builders pass in the instance to fill; build returns that same instance, not a
     * copy.
     */
    protected static class BaseBuilder<T extends IEntity> {
        protected T entity;

        public BaseBuilder(T entity) {
            this.entity = entity;
        }

        public T build() {
            return entity;
        }
    }

    @Override
    public <E extends Entity<S>> E mergeForUpdate(E update) throws IllegalAccessException, InstantiationException {
        // The result has the runtime class of this, which needs an accessible no-argument
        // constructor or the reflective instantiation throws.
        return EntityUtil.mergeForUpdate((E) this, update);
    }
}
