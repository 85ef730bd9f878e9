/*
 * Mod entry point that sets up the client-side furnace panel only on the client distribution,
 * leaving dedicated servers untouched.
 */
package com.obmetra.furnaceeta;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod(FurnaceEta.MOD_ID)
public final class FurnaceEta {
    public static final String MOD_ID = "furnaceeta";

    public FurnaceEta(IEventBus modBus) {
        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            FurnaceEtaClient.initialize();
        }
    }
}
