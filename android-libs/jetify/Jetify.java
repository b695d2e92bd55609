/*
 * Converts each AAR named on the command line with Jetifier's default config, one at a time and in
 * order. Each result goes to a sibling .jetified file, which then takes the input's place.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Rewrites AARs that still name the old support library to AndroidX, in place: what Gradle's
 * jetifier does for such libraries (SmartRefreshLayout's and BGABanner's published AARs).
 * Arguments: the AAR files.
 */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String name : args) {
            File aar = new File(name);
            File out = new File(name + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
            // Renaming onto an existing file can fail, so the input is deleted and the rename
            // tried again; if that also fails, the exception stops all later AARs.
            if (!out.renameTo(aar) && !(aar.delete() && out.renameTo(aar))) {
                throw new IllegalStateException("cannot replace " + aar);
            }
            System.out.println("jetified " + aar.getName());
        }
    }
}
