/*
 * Subclasses pf.a_2 with the fixed type argument ResponseModel<SchemaModel>; it has no body.
 */
package app.core;

import com.elmerio.models.ResponseModel;
import com.elmerio.models.appArchitecture.SchemaModel;

public final class SchemaResponseToken extends pf.a_2<ResponseModel<SchemaModel>> {
}
