package com.norvofen.everestdb.ui;

import androidx.lifecycle.LifecycleOwner;

import com.norvofen.everestdb.Query;

/**
 * What a list of a query's documents needs: the query, the model its documents are read into and
 * the lifecycle it follows.
 */
public class EverestDBRecyclerOptions<T> {
    private final Query query;
    private final Class<T> modelClass;
    private final LifecycleOwner owner;

    private EverestDBRecyclerOptions(Query query, Class<T> modelClass, LifecycleOwner owner) {
        this.query = query;
        this.modelClass = modelClass;
        this.owner = owner;
    }

    public static class Builder<T> {
        private Query query;
        private Class<T> modelClass;
        private LifecycleOwner owner;

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        public Builder<T> setQuery(Query query, Class<T> modelClass) {
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        public EverestDBRecyclerOptions<T> build() {
            return new EverestDBRecyclerOptions<>(query, modelClass, owner);
        }
    }
}
