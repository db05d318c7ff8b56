package cz.o2.proxima.proto.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

/**
 * Checks that the committed service classes find their schema in the generated Rpc messages.
 */
class RetrieveServiceGrpcTest {

  /** Fails when rpc.proto's service, method names or package drift from the committed file. */
  @Test
  void schemaDescriptorsResolveTheProtoService() {
    ServiceDescriptor service = RetrieveServiceGrpc.getServiceDescriptor();
    assertEquals("RetrieveService",
        ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor())
            .getServiceDescriptor().getFullName());
    List<String> methods = service.getMethods().stream()
        .map(MethodDescriptor::getSchemaDescriptor)
        .map(schema -> ((ProtoMethodDescriptorSupplier) schema).getMethodDescriptor().getFullName())
        .collect(Collectors.toList());
    assertEquals(List.of("RetrieveService.get", "RetrieveService.listAttributes",
        "RetrieveService.begin"), methods);
  }
}
