// Stands in for Forge's RegistryObject: a registry entry that exists once registration has fired.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;

public class RegistryObject<T> implements Supplier<T> {
    private final String id;
    private final Supplier<? extends T> factory;
    private T value;

    RegistryObject(String id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    /** An entry that the game registered before any mod loads. */
    public static <T> RegistryObject<T> of(String id, T value) {
        RegistryObject<T> object = new RegistryObject<>(id, () -> value);
        object.value = value;
        return object;
    }

    void create(Registry<? super T> registry) {
        value = factory.get();
        registry.register(id, value);
    }

    @Override
    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + id);
        }
        return value;
    }
}
