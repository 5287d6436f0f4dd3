/*
 * Declares accessors for an item's stock, pricing, weight, attribute and option data. The
 * interface mixes realmGet$/realmSet$ methods with short-named methods whose fields cannot be told
 * from their names.
 */
package io.realm;

import app.model.LineItem;
import app.model.NamedValue;
import app.model.ProductAttribute;

public interface w6_2
{
  String I1();
  
  /**
   * unlimited is a boxed Boolean, so callers must handle null as well as true and false.
   */
  Boolean realmGet$unlimited();
  
  void C(Boolean paramBoolean);
  
  String realmGet$sku();
  
  void Jb(long paramLong);
  
  String realmGet$outOfStockVisibilityBehaviour();
  
  void N1(String paramString);
  
  void T(String paramString);
  
  Double realmGet$price();
  
  String X1();
  
  Double realmGet$weight();
  
  void u(Double paramDouble);
  
  void Pa(Boolean paramBoolean);
  
  void V0(Long paramLong);
  
  long P1();
  
  /**
   * warningLimit and quantity are boxed Long and may be null, and unboxing a null into a long
   * throws NullPointerException.
   */
  Long realmGet$warningLimit();
  
  void q2(long paramLong);
  
  void X(String paramString);
  
  Long realmGet$quantity();
  
  String g();
  
  Boolean realmGet$isShippingRequired();
  
  void h(String paramString);
  
  h1_2<LineItem> realmGet$wholesalePrices();
  
  void u1(String paramString);
  
  /**
   * Lists are read and written whole as h1_2, and attributes, options and wholesalePrices each
   * have their own element type.
   */
  void realmSet$attributes(h1_2<ProductAttribute> paramRealmList);
  
  h1_2<ProductAttribute> realmGet$attributes();
  
  void realmSet$compareToPrice(Double paramDouble);
  
  Double realmGet$compareToPrice();
  
  void realmSet$options(h1_2<NamedValue> paramRealmList);
  
  h1_2<NamedValue> realmGet$options();
  
  void realmSet$sku(String paramString);
  
  void realmSet$outOfStockVisibilityBehaviour(String paramString);
  
  void realmSet$weight(Double paramDouble);
  
  void realmSet$wholesalePrices(h1_2<LineItem> paramRealmList);
  
  /**
   * g3, P1, Jb and q2 use primitive long, unlike the nullable Long accessors, so they can never
   * carry null.
   */
  long g3();
  
  void realmSet$warningLimit(Long paramLong);
  
  String g1();
  
  String t0();
}
