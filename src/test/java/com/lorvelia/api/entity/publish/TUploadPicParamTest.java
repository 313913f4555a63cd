package com.lorvelia.api.entity.publish;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** A picture post's goods ids are those of its goods, however often they are asked for. */
public class TUploadPicParamTest {

    @Test
    public void theGoodsIdsAreThoseOfTheGoodsOnEveryCall() {
        TUploadPicParam param = new TUploadPicParam();
        ArrayList<TGoodsInfo> goods = new ArrayList<>();
        goods.add(new TGoodsInfo(5, 1, 0, "99.00", "", "Oak stool", ""));
        goods.add(new TGoodsInfo(7, 1, 1, "199.00", "", "Floor lamp", ""));
        param.setGoodsData(goods);

        assertEquals(Arrays.asList("5", "7"), param.getGoodsId());
        assertEquals(Arrays.asList("5", "7"), param.getGoodsId());
    }
}
