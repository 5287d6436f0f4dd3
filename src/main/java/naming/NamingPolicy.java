/*
 * Lists five naming policy options: none, identity, camel case, Pascal case, and lower case with
 * underscores.
 */
package naming;

public enum NamingPolicy {
  NO_POLICY,
  IDENTITY,
  CAMEL_CASE,
  PASCAL_CASE,
  LOWER_CASE_WITH_UNDERSCORES;
}
