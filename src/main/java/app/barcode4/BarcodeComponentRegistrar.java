/*
 * Builds the BarcodeDetectorFactory from the container's SdkContext; INSTANCE is a single shared
 * registrar with no state.
 */
package app.barcode4;

import app.components.ComponentFactory;
import app.components.Reflection2;
import app.mlkit.SdkContext;

public final class BarcodeComponentRegistrar implements ComponentFactory
{
    public static final BarcodeComponentRegistrar INSTANCE = new BarcodeComponentRegistrar();

    @Override
    public final Object create(Reflection2 container) {
        return new BarcodeDetectorFactory(container.get(SdkContext.class));
    }
}
