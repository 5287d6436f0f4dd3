/*
 * Immutable holder for one String, set at construction. Null is accepted, since nothing checks it.
 */
package app.converters;

public final class StringHolder {
    public final String text;

    public  StringHolder (String text){

        this.text = text;
    }


}
