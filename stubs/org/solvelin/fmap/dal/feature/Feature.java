/* Stand-in for the host's Feature. */
package org.solvelin.fmap.dal.feature;

import java.util.HashMap;
import java.util.Map;

import org.solvelin.fmap.geom.Geometry;

public class Feature {

  private final FeatureStore store;
  private final Geometry geometry;
  final Map<String, Object> values;

  Feature(FeatureStore store, Geometry geometry, Map<String, Object> values) {
    this.store = store;
    this.geometry = geometry;
    this.values = new HashMap<>(values);
  }

  public FeatureStore getStore() {
    return this.store;
  }

  public Geometry getDefaultGeometry() {
    return this.geometry;
  }

  public Object get(String name) {
    return this.values.get(name);
  }

  public EditableFeature getEditable() {
    return new EditableFeature(this);
  }
}
