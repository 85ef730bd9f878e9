// Stand-in for NeoForge's FMLEnvironment: holds the side that the launching code set.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public final class FMLEnvironment {
    public static Dist dist;

    public static Dist getDist() {
        return dist;
    }
}
