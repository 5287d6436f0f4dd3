/*
 * Declares getters and setters for four boxed Double values, first through fourth.
 */
package io.realm;

public interface i3_2 {

   Double getFirst();

   Double getSecond();

   void setFirst(Double first);

   void setSecond(Double second);

   void setThird(Double third);

   void setFourth(Double fourth);

   Double getThird();

   Double getFourth();
}
