/*
 * Holds the response for a store listing: on top of BaseResponse it carries a list of
 * App_shop_mystoreItemModel entries, two paging blocks, a URL, and a shopping-cart URL and count.
 * Each field is read and written only through its own getter and setter, with no checks or
 * defaults beyond Java's (null for objects, 0 for shopping_cart_num).
 */
package com.raltedex.shop.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class App_shop_mystoreActModel extends BaseResponse
{
    private String shopping_cart_url;
    private List<App_shop_mystoreItemModel> list;
    private String url;
    /**
     * page_info and page are two separate PageModel references; setting one leaves the other
     * untouched, and nothing here copies one into the other.
     */
    private PageModel page_info;
    private PageModel page;
    private int shopping_cart_num;


    public List<App_shop_mystoreItemModel> getList()
    {
        return list;
    }

    public void setList(List<App_shop_mystoreItemModel> list)
    {
        this.list = list;
    }


    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public PageModel getPage_info() {
        return page_info;
    }

    public void setPage_info(PageModel page_info) {
        this.page_info = page_info;
    }

    public int getShopping_cart_num() {
        return shopping_cart_num;
    }

    public void setShopping_cart_num(int shopping_cart_num) {
        this.shopping_cart_num = shopping_cart_num;
    }

    public String getShopping_cart_url() {
        return shopping_cart_url;
    }

    public void setShopping_cart_url(String shopping_cart_url) {
        this.shopping_cart_url = shopping_cart_url;
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

}
