/*
 * Kotlin compiler plugin registrar that passes the compiler configuration and project to the
 * Android Extensions registrar, which sets up synthetic view access.
 */
package synthetic;

import org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar;
import org.jetbrains.kotlin.android.synthetic.AndroidConfigurationKeys;
import org.jetbrains.kotlin.com.intellij.mock.MockProject;
import org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar;
import org.jetbrains.kotlin.config.CompilerConfiguration;

/** Starts the Android Extensions' view generator (kotlinx.android.synthetic) over the layouts. */
public class SyntheticViewsRegistrar implements ComponentRegistrar {
    @Override
    public void registerProjectComponents(MockProject project, CompilerConfiguration configuration) {
        // Only the exact string "true" turns experimental mode on; an absent value or any other
        // value leaves it off.
        boolean experimental = "true".equals(configuration.get(AndroidConfigurationKeys.INSTANCE.getEXPERIMENTAL()));
        AndroidComponentRegistrar.Companion.registerViewExtensions(configuration, experimental, project);
    }

    @Override
    public boolean getSupportsK2() {
        return false;
    }
}
