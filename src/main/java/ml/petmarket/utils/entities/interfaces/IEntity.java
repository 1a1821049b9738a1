/*
 * Contract for persisted entities: an id of serializable type T, created and updated timestamps,
 * and a merge operation.
 */
package ml.petmarket.utils.entities.interfaces;

import java.io.Serializable;
import java.util.Date;

import ml.petmarket.utils.entities.base.Entity;

public interface IEntity<T extends Serializable> {
    public T getId();

    public void setId(T id);

    public Date getCreated();

    public void setCreated(Date timestamp);

    public Date getUpdated();

    public void setUpdated(Date timestamp);

    /**
     * Returns a new merged instance and leaves both this and update unchanged.
     */
    public <E extends Entity<T>> E mergeForUpdate(E update) throws IllegalAccessException, InstantiationException;
}
