package app.live.merchant.event;

import com.raltedex.shop.model.SellItemModel;

import java.util.List;

/**
 * Posted when the host has picked the goods to sell in the live room.
 */
public class GoodsSelectedEvent
{
    public List<SellItemModel> selectedGoods;
}
