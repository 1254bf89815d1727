/*
 * Creates one instance of each channel strategy when the class loads, keys them by the type each
 * one reports, and answers lookups from that map. The no-argument get picks a type from the MjMsg
 * channel checks. get(int) then resolves that type, falling back to type 1, and isGkzytbzs depends
 * on both steps.
 */
package com.prinetra.university.common_work.mj.mjStrategy.factory;

import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.mj.mjStrategy.BaokaoOnlineMjStrategy;
import com.prinetra.university.common_work.mj.mjStrategy.BkdxMainMjStrategy;
import com.prinetra.university.common_work.mj.mjStrategy.CuccMjStrategy;
import com.prinetra.university.common_work.mj.mjStrategy.GkjMjStrategy;
import com.prinetra.university.common_work.mj.mjStrategy.GkzyzsMjStrategy;
import com.prinetra.university.common_work.mj.mjStrategy.IMjStrategy;
import com.prinetra.university.common_work.mj.mjStrategy.ZjMjStrategy;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The channel strategies by their type, and the one of this build's channel (MjMsg).
 */
public class MjStrategyFactory {

    private static final MjStrategyFactory INSTANCE = new MjStrategyFactory();

    private final Map<Integer, IMjStrategy> strategies = new LinkedHashMap<>();

    private MjStrategyFactory() {
        // Keys come from each strategy's getType. If two strategies report the same type, the
        // later one in this array replaces the earlier in the map.
        for (IMjStrategy strategy : new IMjStrategy[]{new BkdxMainMjStrategy(), new GkzyzsMjStrategy(), new GkjMjStrategy(),
                new CuccMjStrategy(), new BaokaoOnlineMjStrategy(), new ZjMjStrategy()}) {
            strategies.put(strategy.getType(), strategy);
        }
    }

    public static MjStrategyFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The strategy of this build's channel.
     */
    public IMjStrategy get() {
        // The checks run in this order and the first true one decides the type. If none is true,
        // type 1 is used.
        if (MjMsg.isGkzyzs()) {
            return get(2);
        } else if (MjMsg.isGkj()) {
            return get(3);
        } else if (MjMsg.isCuccMj()) {
            return get(4);
        } else if (MjMsg.isMjBaokao()) {
            return get(7);
        } else if (MjMsg.isZj()) {
            return get(8);
        }
        return get(1);
    }

    /**
     * The strategy of a channel type; an unknown type gives the main channel's.
     */
    public IMjStrategy get(int type) {
        IMjStrategy strategy = strategies.get(type);
        // A type that is not in the map is answered with the type 1 entry instead of null.
        return strategy != null ? strategy : strategies.get(1);
    }

    /**
     * This build is the 志愿填报助手 channel (type 2).
     */
    public boolean isGkzytbzs() {
        // Compares the resolved strategy's own type, so the result is false whenever get() falls
        // back to the type 1 entry.
        return get().getType() == 2;
    }
}
