/* Stand-in for the host's FeatureStore. */
package org.solvelin.fmap.dal.feature;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.solvelin.fmap.dal.exception.DataException;
import org.solvelin.fmap.geom.Geometry;

public class FeatureStore {

  private final List<Feature> features = new ArrayList<>();
  private final FeatureSelection selection = new FeatureSelection();

  public Feature add(Geometry geometry, Map<String, Object> values) {
    Feature feature = new Feature(this, geometry, values);
    this.features.add(feature);
    return feature;
  }

  public List<Feature> getFeatures() {
    return this.features;
  }

  public FeatureSelection getFeatureSelection() {
    return this.selection;
  }

  public void update(EditableFeature ef) throws DataException {
    ef.source.values.putAll(ef.values);
  }
}
