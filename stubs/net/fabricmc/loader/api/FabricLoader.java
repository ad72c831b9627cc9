// Stand-in for Fabric Loader: config/ in the game folder, which is the working directory.
package net.fabricmc.loader.api;

import java.io.File;
import java.nio.file.Path;

public class FabricLoader {

    public static FabricLoader getInstance() {
        // A new loader each call, unlike Fabric Loader's single instance.
        return new FabricLoader();
    }

    public Path getConfigDir() {
        File dir = new File("config").getAbsoluteFile();
        dir.mkdirs();
        return dir.toPath();
    }
}
