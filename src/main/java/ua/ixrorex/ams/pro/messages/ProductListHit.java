/*
 * Hit carrying products plus one list name that is applied to each product.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;

public interface ProductListHit extends Hit {

    public List<DialogIcon> getProducts();

    public String getListName();

}
