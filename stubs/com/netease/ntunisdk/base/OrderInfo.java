/*
 * Stand-in for the game SDK's order (billing is not rebuilt): it keeps the products registered
 * with regProduct and refuses an order for a product id that was never registered.
 */
package com.netease.ntunisdk.base;

import java.util.HashMap;
import java.util.Map;

public class OrderInfo {
    /** Status an order has until the SDK checks it. */
    public static final int ORDER_STATUS_CHECKING = 1;
    public static final int ORDER_STATUS_CHECK_OK = 2;
    public static final int ORDER_STATUS_CHECK_ERR = 3;

    static final Map<String, OrderInfo> PRODUCTS = new HashMap<String, OrderInfo>();

    private final String productId;
    private String productName;
    private float price;
    private int ratio;
    private Map<String, String> sdkPids = new HashMap<String, String>();
    private String orderId;
    private String orderDesc;
    private String orderEtc;
    private int orderStatus = ORDER_STATUS_CHECKING;
    private String payChannel;

    public OrderInfo(String productId) {
        OrderInfo product = PRODUCTS.get(productId);
        if (product == null) {
            throw new IllegalArgumentException("product " + productId + " is not registered");
        }
        this.productId = productId;
        this.productName = product.productName;
        this.price = product.price;
        this.ratio = product.ratio;
        this.sdkPids = product.sdkPids;
        this.orderDesc = product.productName;
    }

    private OrderInfo(String productId, String name, float price, int ratio, Map<String, String> sdkPids) {
        this.productId = productId;
        this.productName = name;
        this.price = price;
        this.ratio = ratio;
        this.sdkPids = sdkPids;
    }

    public static void regProduct(String productId, String name, float price, int ratio) {
        regProduct(productId, name, price, ratio, new HashMap<String, String>());
    }

    public static void regProduct(String productId, String name, float price, int ratio, Map<String, String> sdkPids) {
        PRODUCTS.put(productId, new OrderInfo(productId, name, price, ratio, sdkPids));
    }

    /** The registered product, or null; lets a run read what was registered. */
    public static OrderInfo getProduct(String productId) {
        return PRODUCTS.get(productId);
    }

    public String getProductName() { return productName; }
    public Map<String, String> getSdkPids() { return sdkPids; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getOrderDesc() { return orderDesc; }
    public void setOrderDesc(String orderDesc) { this.orderDesc = orderDesc; }
    public void setOrderEtc(String orderEtc) { this.orderEtc = orderEtc; }
    public int getOrderStatus() { return orderStatus; }
    public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
    public String getPayChannel() { return payChannel; }
    public void setPayChannel(String payChannel) { this.payChannel = payChannel; }
}
