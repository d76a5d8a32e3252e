/*
 * One page of results: list holds just that page, while totalCount counts every match before
 * paging.
 */
package com.taldabex.framework.common.basemodel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 分页结果
 */
@Data
public class ResultPage<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 总条数 */
    private int totalCount;

    private List<T> list;
}
