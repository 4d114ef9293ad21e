// Stand-in for Forge.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;

import net.minecraftforge.eventbus.api.*;

public record FMLClientSetupEvent(List<Runnable> work) implements Event {
    /**
     * Only adds the task to the list, where Forge's enqueueWork schedules it and returns a future.
     */
    public void enqueueWork(Runnable runnable) { this.work.add(runnable); }
}
