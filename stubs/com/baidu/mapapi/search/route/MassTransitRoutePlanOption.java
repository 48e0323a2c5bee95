// Stand-in for the Baidu search SDK's MassTransitRoutePlanOption: start and end of a route request.
package com.baidu.mapapi.search.route;

public class MassTransitRoutePlanOption {
    PlanNode from;
    PlanNode to;

    public MassTransitRoutePlanOption from(PlanNode from) { this.from = from; return this; }
    public MassTransitRoutePlanOption to(PlanNode to) { this.to = to; return this; }
}
