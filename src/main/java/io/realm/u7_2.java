package io.realm;

import app.model.RecurringSettings;

/**
 * Field accessors of a stored record with two flags and a list.
 */
public
interface u7_2
{

    /**
     * The flags are boxed Boolean, so null is a possible value. Unboxing null throws
     * NullPointerException.
     */
    void H7(Boolean value);

    Boolean Qc();

    void V7(h1_2<RecurringSettings> value);

    Boolean Y3();

    h1_2<RecurringSettings> jc();

    void k9(Boolean value);

}
