/*
 * Declares accessors for a record whose name and description exist in plain, Insensitive and
 * translated RealmDictionary<String> forms, plus an enabled flag, under realmGet$/realmSet$ names,
 * alongside short-named accessors for Date, ImageData, RealmList<Long>, String, long, Long and int
 * values.
 */
package io.realm;

import app.catalog.model.ImageData;

import java.util.Date;

public interface g5_2 {
    public void A9(Date value);
    public void Ac(long value);
    public void C8(long value);
    public Date F6();
    public ImageData G9();
    public void H5(int value);
    public void H9(Long value);
    public String I1();
    /**
     * J1 and n1 both use RealmList<Long>, the only list type in this interface.
     */
    public RealmList<Long> J1();
    public void N1(String value);
    public Long Q4();
    public void Qb(String value);
    public void T(String value);
    public long U9();
    public void W(long value);
    public long W0();
    public void X(String value);
    public String X1();
    public String fb();
    public String g();
    public String g1();
    public void h(String value);
    public void n1(RealmList<Long> value);
    public long q();
    public void qc(ImageData value);
    public String realmGet$description();
    public String realmGet$descriptionInsensitive();
    public RealmDictionary<String> realmGet$descriptionTranslated();
    public boolean realmGet$enabled();
    public String realmGet$name();
    public String realmGet$nameInsensitive();
    public RealmDictionary<String> realmGet$nameTranslated();
    public void realmSet$description(String value);
    public void realmSet$descriptionInsensitive(String value);
    public void realmSet$descriptionTranslated(RealmDictionary<String> value);
    public void realmSet$enabled(boolean value);
    public void realmSet$name(String value);
    public void realmSet$nameInsensitive(String value);
    public void realmSet$nameTranslated(RealmDictionary<String> value);
    public int y4();
}
