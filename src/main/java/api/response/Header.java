/*
 * Holds one header as a name and value pair, either of which may be null, with value-based
 * equality, hashing and a readable text form.
 */
package api.response;


public final class Header {

    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !super.getClass().equals(obj.getClass())) {
            return false;
        }
        Header responseHeader = (Header) obj;
        String name = this.name;
        if (name != null ? !name.equals(responseHeader.name) : responseHeader.name != null) {
            return false;
        }
        String value = this.value;
        return value != null ? value.equals(responseHeader.value) : responseHeader.value == null;
    }

    public final int hashCode() {
        String name = this.name;
        int valueHash = 0;
        // The hash is the name hash times 31 plus the value hash, with null counting as 0; e.g.
        // name "a" (97) and a null value give 3007.
        int nameHash = (name != null ? name.hashCode() : 0) * 31;
        String value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return nameHash + valueHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Header{name='");
        sb.append(this.name);
        sb.append("', value='");
        // A null field prints as the text null, e.g. Header{name='a', value='null'}.
        return sb.append(this.value).append("'}").toString();
    }
}
