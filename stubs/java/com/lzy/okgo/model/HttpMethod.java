// Stands in for OkGo (com.lzy.okgo), which no registry serves: the HTTP verbs that OkGo sends.
package com.lzy.okgo.model;

public enum HttpMethod {
    GET,
    POST
}
