/*
 * Fixed set of four plan kinds: free, paid, trial and undefined.
 */
package app.billing.plan2;

public enum PlanType {
    FREE,
    PAID,
    TRIAL,
    UNDEFINED
}
