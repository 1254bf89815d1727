// Stands in for the app's backend HTTP API: which VIP card category opens each paid operate.
package stubserver.area;

import stubserver.core.Area;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;

/**
 * VipOperateMinCategoryBean list: for each operate (a paid function such as "005"), the lowest
 * card category that opens it, from data/vip_operates.json. A gate that fails opens the payment
 * page of that category.
 */
public class OperateArea implements Area {
    private final ServerContext context;

    public OperateArea(ServerContext context) {
        this.context = context;
    }

    @Override
    public void register(Router router) {
        router.on("VIP_OPERATE_CATEGORIES", this::operateCategories);
    }

    private Reply operateCategories(Request request) {
        return Reply.ok(context.data.array("vip_operates", request.baseUrl()));
    }
}
