/*
 * Declares a setter and a getter each for a ShippingConditions and a ShippingRate value.
 */
package io.realm;

import app.model2.ShippingConditions;
import app.model2.ShippingRate;

public interface k3_2 {

    void j4(ShippingConditions shippingConditions);
    void nc(ShippingRate accounts);
    ShippingRate I3();
   ShippingConditions K6();


}
