// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;

public class RegistryObject<T> implements Supplier<T> {
    final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    // Fails until its registry has been filled, as Forge's does.
    public T get() { return Objects.requireNonNull(this.value, () -> "Registry Object not present: " + this.id); }
}
