/*
 * Stores and reads Pet rows through Hibernate; each call opens its own session, closed by
 * try-with-resources, so returned pets are detached. save copies incoming fields onto the stored
 * row before writing it back.
 */
package ml.petmarket.utils.entities.example;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;

import ml.petmarket.utils.entities.interfaces.IRestService;

public class PetService implements IRestService<Pet, Long> {
    /**
     * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between sessions; create rebuilds
     * the schema each time a factory is built.
     */
    private final SessionFactory factory = new Configuration().addAnnotatedClass(Pet.class)
            .setProperty("hibernate.connection.url", "jdbc:h2:mem:pets;DB_CLOSE_DELAY=-1")
            .setProperty("hibernate.hbm2ddl.auto", "create")
            .buildSessionFactory();

    @Override
    public List<Pet> getAll() {
        try (Session session = factory.openSession()) {
            return session.createQuery("from Pet", Pet.class).list();
        }
    }

    @Override
    public Pet create(Pet dto) {
        try (Session session = factory.openSession()) {
            Transaction transaction = session.beginTransaction();
            // Persisting writes the generated id into dto itself.
            session.persist(dto);
            transaction.commit();
            return dto;
        }
    }

    @Override
    public Pet save(Pet dto) {
        try (Session session = factory.openSession()) {
            Transaction transaction = session.beginTransaction();
            Pet stored = session.get(Pet.class, dto.getId());
            // mergeForUpdate yields a new Pet keeping stored's timestamps; merge copies it onto
            // the managed row and returns that row.
            Pet saved = (Pet) session.merge(stored.mergeForUpdate(dto));
            transaction.commit();
            return saved;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Pet findOneById(Long id) {
        try (Session session = factory.openSession()) {
            return session.get(Pet.class, id);
        }
    }
}
