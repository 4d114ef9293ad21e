// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(ForgeRegistry<T> registry, String modid, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // A repeated name is accepted here, while Forge throws.
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(this.modid, name));
        this.entries.add(() -> {
            object.value = supplier.get();
            this.registry.register(object.id, object.value);
        });
        return object;
    }

    public void register(IEventBus bus) { bus.addListener(this::fill); }

    private void fill(RegisterEvent event) {
        if (event.registry() == this.registry) {
            this.entries.forEach(Runnable::run);
        }
    }
}
