/*
 * Exposes circle operations through a lazily created singleton that forwards each call to a
 * package-private CliqueApi. The signed calls fetch the sign key from UserRepository on every
 * call, so the key current at call time is used. The category list needs no key.
 */
package com.dorvino.common.data.repository.clique;

import com.dorvino.common.data.ApiResponse;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.entity.CliqueCategory;
import com.dorvino.common.data.request.SearchCircleReq;
import com.dorvino.common.data.user.UserRepository;

import java.util.List;

public class CliqueRepository {

    private static CliqueRepository instance;

    public static CliqueRepository getInstance() {
        if (instance == null) {
            // Locks on the UserRepository class object, the same monitor the other repository
            // singletons lock on when they are created.
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new CliqueRepository();
                }
            }
        }
        return instance;
    }

    private final CliqueApi api;
    private final CliqueHolder holder;

    private CliqueRepository() {
        this.api = new CliqueApi();
        this.holder = new CliqueHolder();
    }

    public ApiResponse<List<Clique>> searchCliques(SearchCircleReq req) {
        String signKey = UserRepository.getInstance().getSignKey();
        return api.searchCliques(signKey, req);
    }

    public ApiResponse<String> operateClique(String cliqueId, String status) {
        String signKey = UserRepository.getInstance().getSignKey();
        return api.operateClique(signKey, cliqueId, status);
    }

    /**
     * Passes straight through without a sign key, matching the unsigned category request in
     * CliqueApi.
     */
    public ApiResponse<List<CliqueCategory>> fetchCategories() {
        return api.fetchCategories();
    }
}
