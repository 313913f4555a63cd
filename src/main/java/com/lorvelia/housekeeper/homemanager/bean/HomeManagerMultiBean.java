/*
 * Declares the item type ids shared by the home-manager multi-type list beans, plus a factory that
 * picks default beans by state. Each bean returns one of these constants from getItemType, so two
 * types sharing an id could not be told apart.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public interface HomeManagerMultiBean extends MultiItemEntity, Serializable {

    //项目动态
    int TYPE_PROJECT_DYNAMICS_PROVIDER = 0;
    //项目经理信息
    int TYPE_PROJECT_MANAGER_PROVIDER= 1;
    //装修享值点
    int TYPE_ENJOYABLE_VALUE_POINTS_PROVIDER= 2;
    //同户型效果
    int TYPE_SIMILAR_LAYOUT_CASE_PROVIDER= 3;
    //装修效果
    int TYPE_DECORATION_EFFECT_PROVIDER= 4;
    //同小区效果
    int TYPE_NEIGHBORS_LAYOUT_CASE_PROVIDER= 5;
    //服务公司
    int TYPE_SERVICE_COMPANY_PROVIDER= 6;
    //服务设计师
    int TYPE_SERVICE_DESIGNER_PROVIDER= 7;
    //施工现场
    int TYPE_COMPANY_WORK_SITE_PROVIDER= 8;
    //跨城服务公司
    int TYPE_SERVICE_COMPANY_OK= 9;
    //准备推进默认占位样式
    int TYPE_PREPARATION_ADVANCE_DEFAULT_STYLE= 16;
    //方案报价默认占位样式
    int TYPE_PROPOSAL_QUOTATION_DEFAULT_STYLE= 17;
    //项目动态默认占位样式
    int TYPE_PROJECT_DYNAMICS_PROVIDER_DEFAULT_STYLE= 18;
    //报价部分默认占位样式
    int TYPE_DECORATION_QUOTATION_DEFAULT_STYLE= 19;
    //3D设计默认占位样式
    int TYPE_3D_DESIGN_DEFAULT_STYLE= 20;
    //装修攻略默认占位
    int TYPE_DECORATION_STRATEGY_DEFAULT_STYLE= 21;
    //我的装修首页收藏
    int TYPE_COLLECTION_DECORATION= 22;
    //我的家-报价
    int TYPE_MY_HOME_QUOTATION= 23;
    //完善我的家的户型图
    int TYPE_IMPROVE_MY_HOME_HOUSE_TYPE= 24;
    //找公司-状态
    int TYPE_FIND_COMPANY_STYLE= 25;
    //找公司-banner
    int TYPE_FIND_COMPANY_BANNER= 33;
    //找公司-公司列表
    int TYPE_FIND_COMPANY_REPORT= 32;

    //不同阶段对应不同模块
    static ArrayList<HomeManagerMultiBean> createDefaultBean(int state,int stateName){
        // State 1 yields two beans, one built from stateName and one built with true. State 2
        // yields one bean built with no arguments. Any other value, 0 and negatives included,
        // yields one bean that carries state itself. Example: createDefaultBean(3, 7) returns a
        // one-item list holding a ProjectDynamicsProviderDefaultProviderBean built with 3, and
        // stateName is ignored.
        ArrayList<HomeManagerMultiBean> list = new ArrayList<>();
        if (state==1){
            list.add(new PreparationAdvanceProviderBean(stateName));
            list.add(new DecorationStrategyProviderBean(true));
        }else if (state==2){
            list.add(new ProposalQuotationProviderBean());
        }else {
            list.add(new ProjectDynamicsProviderDefaultProviderBean(state));
        }
        return list;
    }
}
