package com.tordetra.app.view.activity;

/**
 * 订单筛选：订单列表的筛选按钮打开的筛选页 (OrderFilterAct)。
 */
public class MyOrderFilterAct extends OrderFilterAct {
}
