/*
 * Service contract over entities T keyed by S: list all, create, save, and look up by id.
 */
package ml.petmarket.utils.entities.interfaces;

import java.io.Serializable;
import java.util.List;

public interface IRestService<T extends IEntity, S extends Serializable> {

    public List<T> getAll();

    public T create(T dto);

    public T save(T dto);

    public T findOneById(S id);


}
