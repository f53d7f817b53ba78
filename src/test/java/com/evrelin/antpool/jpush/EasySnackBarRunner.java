/*
 * Rebuilds Robolectric's class-loader configuration for each test method with one change: classes
 * under com.sun.easysnackbar are acquired by the sandbox loader. The private fields of the
 * configuration Robolectric builds are read by reflection and passed to a new anonymous subclass,
 * so every other setting stays as Robolectric chose it.
 */
package com.evrelin.antpool.jpush;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.lang.reflect.Field;

/**
 * Robolectric never loads com.sun.* classes into its sandbox, so the push snackbar's stand-in
 * (com.sun.easysnackbar.EasySnackBar) would run outside Android there. This runner has the sandbox
 * load that one package too; everything else is Robolectric's own configuration.
 */
public class EasySnackBarRunner extends RobolectricTestRunner {

    public EasySnackBarRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The base configuration is built first so its settings can be copied unchanged.
        InstrumentationConfiguration config = super.createClassLoaderConfig(method);
        // Arguments follow the order of InstrumentationConfiguration's constructor. If the library
        // lacks any of these fields, field() throws IllegalStateException.
        return new InstrumentationConfiguration(field(config, "classNameTranslations"), field(config, "interceptedMethods"),
                field(config, "instrumentedPackages"), field(config, "instrumentedClasses"), field(config, "classesToNotAcquire"),
                field(config, "packagesToNotAcquire"), field(config, "classesToNotInstrument"), field(config, "packagesToNotInstrument"),
                field(config, "classesToNotInstrumentRegex")) {
            @Override
            public boolean shouldAcquire(String name) {
                // The trailing dot limits the match to that package and its subpackages.
                return name.startsWith("com.sun.easysnackbar.") || super.shouldAcquire(name);
            }

            // A sandbox of its own, not one shared with the plain runner's tests.
            @Override
            public boolean equals(Object other) {
                // Requiring the same class means a plain configuration never equals this one, even
                // with identical fields.
                return other != null && other.getClass() == getClass() && super.equals(other);
            }

            @Override
            public int hashCode() {
                // Two equal instances of this class get the same offset, so hashCode still agrees
                // with equals.
                return super.hashCode() + 1;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(InstrumentationConfiguration config, String name) {
        try {
            Field field = InstrumentationConfiguration.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
