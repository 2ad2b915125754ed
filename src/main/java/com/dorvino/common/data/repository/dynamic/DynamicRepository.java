/*
 * Provides moment operations through a lazily created singleton that forwards to a package-private
 * DynamicApi. Every public method resolves the sign key at call time through getSignKey, which
 * reads the current user from UserRepository. It then passes that key with the caller's arguments
 * unchanged. Nothing is cached, so each call makes a new network request and returns a new
 * ApiResponse.
 */
package com.dorvino.common.data.repository.dynamic;

import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Dynamic;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.request.DynamicReq;
import com.dorvino.common.data.request.UpdatePraiseReq;
import com.dorvino.common.data.response.DynamicListResp;
import com.dorvino.common.data.response.UpdatePraiseStatusResp;
import com.dorvino.common.data.user.UserRepository;

public class DynamicRepository {

    private static DynamicRepository instance;

    public static DynamicRepository getInstance() {
        if (instance == null) {
            // Locks on the UserRepository class object, the same monitor the other repository
            // singletons use.
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new DynamicRepository();
                }
            }
        }
        return instance;
    }

    private final DynamicApi api;
    private final DynamicHolder holder;

    private DynamicRepository() {
        this.api = new DynamicApi();
        this.holder = new DynamicHolder();
    }

    /**
     * Returns the current user's sign key, or an empty string when UserRepository has no current
     * user. The user is looked up afresh on each call, so a change of user takes effect on the
     * next request.
     */
    private String getSignKey() {
        UserInfo user = UserRepository.getInstance().getCurrentUser();
        String signKey = user != null ? user.getSignKey() : "";
        return signKey;
    }

    public ApiResponse<DynamicListResp> listDynamics(DynamicReq req) {
        String signKey = getSignKey(); // may be empty
        return api.listDynamics(signKey, req);
    }

    public ApiResponse<UpdatePraiseStatusResp> endorseDynamic(UpdatePraiseReq req) {
        String signKey = getSignKey(); // may be empty
        return api.endorseDynamic(signKey, req);
    }

    public ApiResponse<String> deleteDynamic(String id) {
        String signKey = getSignKey(); // may be empty
        return api.deleteDynamic(signKey, id);
    }

    public ApiResponse<DynamicListResp> listConcernUserDynamics(DynamicReq req) {
        String signKey = getSignKey(); // may be empty
        return api.listConcernUserDynamics(signKey, req);
    }

    public ApiResponse<Dynamic> getDynamic(String momentsId) {
        // Uses the same key lookup as the other methods, inlined into the call.
        return api.getDynamic(getSignKey(), momentsId);
    }

    public ApiResponse<DynamicListResp> listConcernCircleDynamics(DynamicReq req) {
        String signKey = getSignKey(); // may be empty
        // With an empty key, DynamicApi omits the sign for this feed only, while the other methods
        // still call createSign with the empty key.
        return api.listConcernCircleDynamics(signKey, req);
    }

}
