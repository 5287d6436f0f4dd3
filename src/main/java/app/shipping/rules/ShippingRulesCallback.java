/*
 * Parse find callback that turns the returned ParseObjects into TrackingNumberRule values and
 * hands the whole list to a result function in a single call. Each rule is built from fixed column
 * keys: shippingMethod, barcodeType, prefixLength, suffixLength, codeLength, excessCodePart and
 * giveUserAChoice. If the query failed, the exception message goes to the error logger instead.
 */
package app.shipping.rules;

import app.barcode.TrackingNumberRule;
import logging.Logger2;
import app.sync5.ScheduleSaveTask;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ShippingRulesCallback implements FindCallback<ParseObject> {
    public final Logger2 errorHandler;
    public final Function1 result;

    /**
     * The ScheduleSaveTask is stored as a plain Function1, so whatever it does with the list
     * happens inside this callback's call to invoke.
     */
    public ShippingRulesCallback(ScheduleSaveTask handler, Logger2 errorHandler) {
        this.result = handler;
        this.errorHandler = errorHandler;
    }

    @Override // com.parse.ParseCallback2
    public final void done(List<ParseObject> list, ParseException parseException) {
        if (parseException == null) {
            // The list is presized to the result count, and rules are added in query order, one
            // for each ParseObject.
            ArrayList rules = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ParseObject parseObject = (ParseObject) it.next();
                String objectId = parseObject.getObjectId();
                // An object without an id produces a rule with an empty id instead of an
                // exception.
                if (objectId == null) {
                    objectId = "";
                }
                rules.add(new TrackingNumberRule(objectId, parseObject.getString("shippingMethod"), parseObject.getString("barcodeType"), parseObject.getInt("prefixLength"), parseObject.getInt("suffixLength"), parseObject.getInt("codeLength"), parseObject.getString("excessCodePart"), parseObject.getBoolean("giveUserAChoice")));
            }
            this.result.invoke(rules);
            return;
        }
        // On failure the result function is not called, so the receiver gets no empty list to work
        // with.
        this.errorHandler.error(parseException.getMessage(), "loadTrackingNumberRules error: {})");
    }
}
