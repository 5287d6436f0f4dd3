package api.response;


/**
 * Immutable name/value pair; either field may be null.
 */
public final class Header {

    public final String name;
    public final String value;

    public Header(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact runtime class must match.
        if (obj == null || !super.getClass().equals(obj.getClass())) {
            return false;
        }
        Header responseHeader = (Header) obj;
        String str = this.name;
        // Two headers are equal only when name and value both match, with null matching only null.
        if (str != null ? !str.equals(responseHeader.name) : responseHeader.name != null) {
            return false;
        }
        String str2 = this.value;
        return str2 != null ? str2.equals(responseHeader.value) : responseHeader.value == null;
    }

    public final int hashCode() {
        String str = this.name;
        int i = 0;
        // The hash is 31 * hash(name) + hash(value), with null counting as 0, so equal headers
        // hash alike.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return iHashCode + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Header{name='");
        sb.append(this.name);
        sb.append("', value='");
        return sb.append(this.value).append("'}").toString();
    }
}
