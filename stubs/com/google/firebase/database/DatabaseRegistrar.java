// Stand-in for the database client's component registrar (the Firebase client is not served):
// gives the Firebase app the database component, as the manifest's discovery entry names it.
package com.google.firebase.database;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class DatabaseRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseDatabaseComponent.class)
                .factory(container -> new FirebaseDatabaseComponent()).build());
    }
}
