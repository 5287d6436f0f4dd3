/*
 * Declares accessors for a model with a description, a translated description, a taxable flag and
 * double amounts. The taxable flag is a boxed Boolean, so it can read as null.
 */
package io.realm;

    public interface y3_2 {
        public void J5(Double value);

        public void X4(String value);

        public String a();

        public Double c();

        public String d();

        public void e(String value);

        public void f(String value);

        public Double j();

        public void q1(Boolean value);

        public String realmGet$description();
        public String realmGet$descriptionTranslated();

        public Boolean realmGet$taxable();

        public void realmSet$description(String value);

        public void t1(Double value);
    }
