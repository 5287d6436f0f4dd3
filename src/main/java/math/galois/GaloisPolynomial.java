/*
 * Holds a polynomial over a GaloisField with coefficients stored from the highest degree down to
 * the constant term. The constructor keeps the leading coefficient non-zero unless the polynomial
 * is zero, which isZero relies on; addition works by XOR.
 */
package math.galois;

public final class GaloisPolynomial {
    public final int[] coefficients;
    public final GaloisField field;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // Leading zeros are stripped: {0, 0, 5, 1} becomes {5, 1}, and an all-zero array collapses
        // to the single-element {0}.
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int[] trimmed = new int[length - firstNonZero];
            this.coefficients = trimmed;
            System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            return;
        }
        // With no leading zero the caller's array is kept by reference, not copied.
        this.coefficients = coefficients;
    }

    public final GaloisPolynomial addOrSubtract(GaloisPolynomial other) {
        GaloisField otherField = other.field;
        GaloisField field = this.field;
        // GaloisField does not override equals, so this is an identity check and both operands
        // must come from the same instance.
        if (!field.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            // Adding zero returns the other operand object itself rather than a new polynomial.
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] larger = this.coefficients;
            int[] smaller = other.coefficients;
            if (larger.length <= smaller.length) {
                int[] temp = smaller;
                smaller = larger;
                larger = temp;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            // The high-order terms only the longer operand has are copied, then the aligned tails
            // are XORed, which serves as both addition and subtraction: {1, 2, 3} + {5, 3} gives
            // {1, 7, 0}.
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = smaller[i - lengthDiff] ^ larger[i];
            }
            return new GaloisPolynomial(field, sum);
        }
    }

    public final boolean isZero() {
        // Valid only because the constructor never leaves a leading zero on a non-zero polynomial.
        return this.coefficients[0] == 0;
    }

    public final GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        GaloisField field = this.field;
        if (coefficient == 0) {
            // A zero coefficient returns the field's shared zero polynomial whatever the degree.
            return field.zero;
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        // The extra degree slots at the end stay 0, shifting every term up: {1, 2} with degree 2
        // and coefficient c becomes {c·1, c·2, 0, 0} using field multiply.
        int[] product = new int[degree + length];
        for (int i = 0; i < length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPolynomial(field, product);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) * 8);
        for (int length = this.coefficients.length - 1; length >= 0; length--) {
            int coefficient = this.coefficients[(this.coefficients.length - 1) - length];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is omitted except on the constant term; in FIELD_16, {1, 0,
                // 3} prints as x^2 + a^4 because logTable[3] is 4.
                if (length == 0 || coefficient != 1) {
                    GaloisField field = this.field;
                    if (coefficient == 0) {
                        field.getClass();
                        throw new IllegalArgumentException();
                    }
                    int exponent = field.logTable[coefficient];
                    if (exponent == 0) {
                        sb.append('1');
                    } else if (exponent == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(exponent);
                    }
                }
                if (length != 0) {
                    if (length == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(length);
                    }
                }
            }
        }
        return sb.toString();
    }
}
