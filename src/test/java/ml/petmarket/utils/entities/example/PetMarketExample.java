/*
 * Runnable demo that creates two pets, renames one after a pause, then prints every stored pet and
 * the renamed one again with their created and updated instants.
 */
package ml.petmarket.utils.entities.example;

public class PetMarketExample {
    public static void main(String[] args) throws InterruptedException {
        PetService service = new PetService();
        Pet rex = service.create(new Pet.Builder().name("Rex").build());
        print(rex);
        service.create(new Pet.Builder().name("Tom").build());
        // The pause makes the rename's updated stamp visibly later than created.
        Thread.sleep(50);
        service.save(new Pet.Builder().id(rex.getId()).name("Rex the Brave").build());
        for (Pet pet : service.getAll()) {
            print(pet);
        }
        print(service.findOneById(rex.getId()));
    }

    private static void print(Pet pet) {
        System.out.println(pet.getName() + ": created " + pet.getCreated().toInstant()
                + ", updated " + pet.getUpdated().toInstant());
    }
}
