/*
 * Keeps the ApiService given at construction in its final api field.
 */
package app.compat;

import app.binding.ApiService;

public final class ApiProvider implements ul.a_2 {
    public final ApiService api;

    public ApiProvider(ApiService apiService) {
        this.api = apiService;
    }
}
