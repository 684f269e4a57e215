/*
 * Mod entry point that, on the physical client only, hooks client setup to attach a Flywheel
 * visualizer to Create's factory panel block entities.
 */
package io.github.zalderel;

import com.simibubi.create.AllBlockEntityTypes;

import dev.engine_room.flywheel.lib.visualization.SimpleBlockEntityVisualizer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod("zalderel")
public final class ZaldeRel {

    public static final String MOD_ID = "zalderel";

    public ZaldeRel(IEventBus modBus, ModContainer container) {
        // Only the physical client adds the setup listener, so a dedicated server never runs the
        // visualizer registration.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modBus.addListener(ZaldeRel::clientSetup);
        }
    }

    // Registers the gauge visual for factory panels while still keeping vanilla rendering.
    private static void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the registration on the main thread rather than during the parallel
        // setup dispatch.
        event.enqueueWork(() ->
            SimpleBlockEntityVisualizer.builder(
                    AllBlockEntityTypes.FACTORY_PANEL.get())
                .factory(FactoryGaugeVisual::new)
                .neverSkipVanillaRender()
                .apply());
    }
}
