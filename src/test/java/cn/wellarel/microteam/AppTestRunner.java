package cn.wellarel.microteam;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** The one runner of every test: keeps API (and its native library) out of the sandboxes, loaded once. */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("cn.wellarel.microteam.utils.API")
                .doNotAcquirePackage("stubserver")
                .build();
    }

    /** Screens of earlier tests are never destroyed: they leave the app's static EventBus here (else an old team home,
     *  hearing TEAMHOMEREFRESH, reloads its team into this test's teamsId). */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Field events = sandbox.getRobolectricClassLoader().loadClass("cn.wellarel.microteam.utils.event.EventBus").getDeclaredField("mListMapEventBus");
        events.setAccessible(true);
        ((List<?>) events.get(null)).clear();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
