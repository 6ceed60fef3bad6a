/*
 * Converts one AAR to androidx references with Jetifier's default config, writing to a sibling
 * file and then moving it over the input; for example, "lib.aar" is rewritten through
 * "lib.aar.jetified".
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/** Rewrites the support-library AAR named by args[0], in place, to androidx with Jetifier's default map. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        File aar = new File(args[0]);
        File out = new File(aar.getPath() + ".jetified");
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                .transform2(Set.of(new FileMapping(aar, out)), true, false);
        // Runs only after transform2 returns, so a failed transform leaves the input AAR as it
        // was.
        Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
