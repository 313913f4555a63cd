/*
 * Serializable record of one project phase: a phase code, a project id and the list of nodes in
 * it. Each NodeDetailVOBean carries the node's identity fields, a nodeStatus taken from the NODE_*
 * constants, a blockLoadStatus taken from the BLOCK_* constants, and its block contents as
 * TParseNodeContent.NodeBlockVOSBean entries. getItemType turns a node's type and status into a
 * view type for a multi-type list adapter.
 */
package com.lorvelia.housekeeper.newhome.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class TParseAllNode implements Serializable {

    private String phaseCode;
    /**
     * projectId is an int and reads as 0 when unset.
     */
    private int projectId;
    private List<NodeDetailVOBean> nodeDetailVOs;

    public List<NodeDetailVOBean> getNodeDetailVOs() {
        return nodeDetailVOs;
    }

    public String getPhaseCode() {
        return phaseCode;
    }

    public int getProjectId() {
        return projectId;
    }

    public static class NodeDetailVOBean implements MultiItemEntity, Serializable {

        /**
         * Values for blockLoadStatus. The field starts at 0, which matches none of them, until a
         * setter assigns a value.
         */
        public static final int BLOCK_LOADING = 1;
        public static final int BLOCK_ERROR = 2;
        public static final int BLOCK_SUCCESS = 3;

        /**
         * Values for nodeStatus. getItemType uses them to choose the view type.
         */
        public static final int NODE_PENDING_START = 0;//待开始
        public static final int NODE_CURRENT = 1;//进行中
        public static final int NODE_COMPLETE = 2;//已结束


        private int nodeType;
        private int nodeOwner;
        private String nodeName;
        private int nodeId;
        private String nodeCode;

        private int blockLoadStatus;//加载状态
        private int nodeStatus;     //节点的状态
        private boolean hasNodeBlocks;   //是否有动态框内容
        private boolean isCurrentNode;  //是否当前节点
        /**
         * hasNodeBlocks and nodeBlockVOs are set separately, and nothing here keeps the flag in
         * step with the list.
         */
        private List<TParseNodeContent.NodeBlockVOSBean> nodeBlockVOs; //动态框内容


        public int getBlockLoadStatus() {
            return blockLoadStatus;
        }

        public int getNodeType() {
            return nodeType;
        }

        public int getNodeOwner() {
            return nodeOwner;
        }

        public String getNodeName() {
            return nodeName;
        }

        public int getNodeId() {
            return nodeId;
        }

        public String getNodeCode() {
            return nodeCode;
        }

        public int getNodeStatus() {
            return nodeStatus;
        }

        public boolean isIsCurrentNode() {
            return isCurrentNode;
        }

        public boolean isHasNodeBlocks() {
            return hasNodeBlocks;
        }

        public List<TParseNodeContent.NodeBlockVOSBean> getNodeBlockVOs() {
            return nodeBlockVOs;
        }

        public void setNodeType(int nodeType) {
            this.nodeType = nodeType;
        }

        public void setNodeOwner(int nodeOwner) {
            this.nodeOwner = nodeOwner;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public void setNodeCode(String nodeCode) {
            this.nodeCode = nodeCode;
        }

        public void setBlockLoadStatus(int blockLoadStatus) {
            this.blockLoadStatus = blockLoadStatus;
        }

        public void setNodeStatus(int nodeStatus) {
            this.nodeStatus = nodeStatus;
        }

        public void setHasNodeBlocks(boolean hasNodeBlocks) {
            this.hasNodeBlocks = hasNodeBlocks;
        }

        public void setIsCurrentNode(boolean isCurrentNode) {
            this.isCurrentNode = isCurrentNode;
        }

        public void setNodeBlockVOs(List<TParseNodeContent.NodeBlockVOSBean> nodeBlockVOs) {
            this.nodeBlockVOs = nodeBlockVOs;
        }

        /**
         * A nodeType of 2 gives view type 1 whatever the status. Otherwise status 0 (pending)
         * gives 0, 1 (current) gives 1, 2 (complete) gives 2, and any other status falls back to
         * 0. For example, nodeType 1 with nodeStatus 2 returns 2, and nodeType 2 with nodeStatus 0
         * returns 1.
         */
        @Override
        public int getItemType() {
            if (getNodeType() == 2) {
                return 1;
            } else if (getNodeStatus() == NODE_PENDING_START) {
                return 0;
            } else if (getNodeStatus() == NODE_CURRENT) {
                return 1;
            } else if (getNodeStatus() == NODE_COMPLETE) {
                return 2;
            }
            return 0;
        }

    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getNodeDetailVOs.
     */
    public void setNodeDetailVO(List<NodeDetailVOBean> nodeDetailVO) {
        this.nodeDetailVOs = nodeDetailVO;
    }

    public void setPhaseCode(String phaseCode) {
        this.phaseCode = phaseCode;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}
