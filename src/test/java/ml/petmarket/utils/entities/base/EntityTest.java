/*
 * Checks through PetService that persisting a Pet sets created and updated to one instant, and
 * that a later save changes the name and advances only updated.
 */
package ml.petmarket.utils.entities.base;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import ml.petmarket.utils.entities.example.Pet;
import ml.petmarket.utils.entities.example.PetService;

class EntityTest {
    @Test
    void persistStampsBothAndUpdateMovesOnlyUpdated() throws InterruptedException {
        PetService service = new PetService();
        Pet pet = service.create(new Pet.Builder().name("Rex").build());
        assertNotNull(pet.getCreated());
        assertEquals(pet.getCreated(), pet.getUpdated());

        // The pause keeps the save's stamp from landing on the same clock tick as the create's.
        Thread.sleep(20);
        service.save(new Pet.Builder().id(pet.getId()).name("Max").build());
        Pet stored = service.findOneById(pet.getId());

        assertEquals("Max", stored.getName());
        assertEquals(pet.getCreated().getTime(), stored.getCreated().getTime());
        assertTrue(stored.getUpdated().getTime() > pet.getUpdated().getTime());
    }
}
